/*
 * On startup, installs a process-wide handler for uncaught exceptions. The handler turns the
 * exception and its causes into text, schedules DebugActivity to open with that text as the
 * "error" extra, and then ends the process.
 */
package com.my.manhaaj313.alsalheen313moh;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SketchApplication extends Application {
	
	private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
	
	@Override
	public void onCreate() {
		// The previous default handler is saved before it is replaced.
		uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
				@Override
				public void uncaughtException(Thread t, Throwable e) {
					Intent errorHandler = new Intent(getApplicationContext(), DebugActivity.class);
					errorHandler.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					errorHandler.putExtra("error", getStackTrace(e));
					
					// The alarm service holds this one-shot PendingIntent, so DebugActivity can
					// still start after the process is killed a few steps later.
					PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), 11111, errorHandler, PendingIntent.FLAG_ONE_SHOT);
					((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME, 1000, pending);
					
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(2);
					
					uncaughtExceptionHandler.uncaughtException(t, e);
				}
			});
		super.onCreate();
	}
	private String getStackTrace(Throwable throwable) {
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		// Prints the throwable and then each cause in turn into one buffer; a null argument yields
		// an empty string.
		while (throwable != null) {
			throwable.printStackTrace(printWriter);
			throwable = throwable.getCause();
		}
		String result = writer.toString();
		printWriter.close();
		return result;
	}
}
