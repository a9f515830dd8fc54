package com.prirovio.alquran;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A Runnable multiplexed by kind. Target and argument must match the types cast in each branch. 0
 * is an explicit case, and every other value goes to the surah list update.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public MultiTaskRunnable(int kind, Object target, Object argument) { this.kind = kind; this.target = target; this.argument = argument; }
    @Override public final void run() {
        switch (kind) {
            case 0: ((ActivityAudioManager.DeleteMultiFiles) target).deleteInBackground((ArrayList<Integer>) argument); break;
            default: FragmentAlQuran.NestedLoadSurahRunnable.updateRecyclerView((FragmentAlQuran.NestedLoadSurahRunnable) target, (RecyclerView) argument);
        }
    }
}
