/*
 * Declares no methods; RiseNumberTextView only holds a field of this type.
 */
package com.telsavan.dianzhang.view;

public interface OnRiseFinishListener {

}
