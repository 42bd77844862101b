/*
 * Calls the installed default uncaught-exception handler with a made-up exception and follows what
 * it leaves behind: a process exit with status 2, and a scheduled alarm whose pending intent
 * starts DebugActivity with the stack trace in the extra "error". A temporary security manager
 * catches the exit and is put back in a finally block. The alarm's intent is then used to build
 * DebugActivity and check the trace it shows.
 */
package com.my.manhaaj313.alsalheen313moh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** An uncaught exception ends with DebugActivity showing its trace. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
	
	@Test
	@SuppressWarnings("removal")
	public void uncaughtExceptionSchedulesDebugActivityWithTheTrace() {
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		SecurityManager earlier = System.getSecurityManager();
		// Allows every permission check but turns System.exit into a SecurityException carrying
		// the status, so the handler's exit returns control here instead of stopping the test JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}
			
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			handler.uncaughtException(Thread.currentThread(), new IllegalStateException("test crash"));
			fail("the handler should end the process");
		} catch (SecurityException expected) {
			assertEquals("exit 2", expected.getMessage());
		} finally {
			// Restores the earlier security manager and default handler even when an assertion
			// fails, so later tests run as before.
			System.setSecurityManager(earlier);
			Thread.setDefaultUncaughtExceptionHandler(handler);
		}
		
		AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		Intent report = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(DebugActivity.class.getName(), report.getComponent().getClassName());
		String trace = report.getStringExtra("error");
		assertTrue(trace.contains("java.lang.IllegalStateException: test crash"));
		
		DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, report).setup().get();
		ViewGroup content = debug.findViewById(android.R.id.content);
		// The first child of the content frame is DebugActivity's ScrollView and its only child
		// the TextView, which must show the extra unchanged.
		TextView shown = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(trace, shown.getText().toString());
	}
}
