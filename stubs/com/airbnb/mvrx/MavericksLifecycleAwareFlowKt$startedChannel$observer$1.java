// Stand-in for Mavericks' flowWhenStarted lifecycle observer (com.airbnb.mvrx); see the class
// comment.
package com.airbnb.mvrx;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.channels.SendChannel;

/**
 * Stand-in for the lifecycle observer of Mavericks' flowWhenStarted (a Kotlin anonymous class of
 * MavericksLifecycleAwareFlow.kt; Mavericks is not on the class path): sends true to its channel
 * when the owner starts and false when it stops.
 */
public final class MavericksLifecycleAwareFlowKt$startedChannel$observer$1 implements DefaultLifecycleObserver {
    private final SendChannel<Boolean> channel;

    public MavericksLifecycleAwareFlowKt$startedChannel$observer$1(SendChannel<Boolean> channel) {
        this.channel = channel;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        channel.offer(Boolean.TRUE);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        channel.offer(Boolean.FALSE);
    }
}
