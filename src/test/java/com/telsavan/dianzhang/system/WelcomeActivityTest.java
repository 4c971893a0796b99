package com.telsavan.dianzhang.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.telsavan.dianzhang.ServerTest;
import com.telsavan.dianzhang.base.UILApplication;
import com.telsavan.dianzhang.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WelcomeActivityTest extends ServerTest {

	@Test
	public void firstStartOpensTheGuide() throws Exception {
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		settle();
		assertEquals(GuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void storedUserLogsInByItself() throws Exception {
		UILApplication.getInstance().saveValue("isfirst", false);
		signIn();
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		settle();
		assertTrue(lastRequest("/dianzhang/login").contains("username=boss01"));
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
