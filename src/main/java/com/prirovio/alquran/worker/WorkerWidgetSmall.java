/*
 * Job that redraws every placed small prayer-time widget by calling the provider's onUpdate
 * directly with all their IDs.
 */
package com.prirovio.alquran.worker;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.prirovio.alquran.WidgetPTimeSmall;

/** The small widget's 90-minute refresh. */
public class WorkerWidgetSmall extends Worker {
    public WorkerWidgetSmall(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        AppWidgetManager manager = AppWidgetManager.getInstance(getApplicationContext());
        int[] ids = manager.getAppWidgetIds(new ComponentName(getApplicationContext(), WidgetPTimeSmall.class));
        // When no small widget is placed, the update is skipped and the job still reports success,
        // so it is not retried.
        if (ids.length > 0) new WidgetPTimeSmall().onUpdate(getApplicationContext(), manager, ids);
        return Result.success();
    }
}
