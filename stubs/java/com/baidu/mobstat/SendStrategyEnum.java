// Stand-in for Baidu mobstat (not served by Maven Central): when statistics logs are sent, with
// only the value this app's system/WelcomeActivity uses.
package com.baidu.mobstat;

public enum SendStrategyEnum {
	APP_START
}
