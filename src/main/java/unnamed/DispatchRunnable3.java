/*
 * Packs many small UI and background actions into one Runnable. The constructor stores a kind code
 * and a target, and run() casts the target to the type that kind needs and performs that action.
 * Most kinds finish or update an activity or view. Kind 21 drains a task runner's queue on the
 * current thread. Kind 15 runs an audio capture loop that turns samples into bytes, writes them to
 * a stream and optionally to a WAV file, and reports volume, limits and errors to a controller.
 * Kind 7 reposts itself every 500 ms.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.alipay.sdk.app.PayResultActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.nio.ByteOrder;
import java.util.logging.Level;
import java.util.logging.Logger;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.LoginActivity;
import vip.invit.anna.mvp.ui.MainActivity;
import vip.invit.anna.mvp.ui.MoreLoginActivity;
import vip.invit.anna.mvp.ui.MusicActivity;
import vip.invit.anna.mvp.ui.MusicCropActivity;
import vip.invit.anna.mvp.ui.MusicRecordActivity;
import vip.invit.anna.mvp.ui.MyCardActivity;
import vip.invit.anna.mvp.ui.PasswordCodeActivity;
import vip.invit.anna.mvp.ui.PurchaseActivity;
import vip.invit.anna.mvp.ui.RecycleBinActivity;
import vip.invit.anna.mvp.ui.SignInActivity;
import vip.invit.anna.mvp.ui.VideoRecordActivity;
import vip.invit.anna.mvp.ui.VideoRecordActivity;
import vip.invit.anna.video2.VideoEditActivity;
import vip.invit.anna.widget.voice.RecordWaveView;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 have their own cases, and any other value falls
     * to the default branch, which does the same as 28.
     */
    public final int kind;
    /**
     * The object the action works on. The type it must have depends on kind, and it is only cast
     * when run() executes, so a mismatch shows up there as a ClassCastException.
     */
    public final Object target;

    public DispatchRunnable3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // Runs queued tasks one after another on this thread until the runner has none left.
    private final void runTasks$okhttp() {
        TaskRunner taskRunner = (TaskRunner) this.target;
        Task task2;
        // The counter update and the first takeNextTask call share the runner's monitor. If no
        // task is ready, the method returns at once and the thread name is never changed.
        synchronized (taskRunner) {
            taskRunner.maxThreads++;
            task2 = taskRunner.takeNextTask();
        }
        if (task2 == null) {
            return;
        }
        Thread currentThread = Thread.currentThread();
        // The thread's own name is saved here, and each task renames the thread while it runs. The
        // name is restored when the queue runs dry or a task throws.
        String name = currentThread.getName();
        try {
            while (true) {
                currentThread.setName(task2.name);
                Logger logger = taskRunner.logger;
                TaskQueue queue = task2.queue;
                boolean isLoggable = logger.isLoggable(Level.FINE);
                // Timing and the starting, finished and failed log lines happen only when the
                // logger accepts FINE. Otherwise j stays -1 and nanoTime is never read.
                long j = -1L;
                if (isLoggable) {
                    j = System.nanoTime();
                    TaskLogs.log(logger, task2, queue, "starting");
                }
                long runTask;
                try {
                    runTask = task2.runTask();
                } catch (Throwable th) {
                    // A throwing task is logged with its elapsed time and rethrown to the outer
                    // handler, which finishes it with -1 and false.
                    if (isLoggable) {
                        TaskLogs.log(logger, task2, queue, "failed a run in " + TaskLogs.formatDuration(System.nanoTime() - j));
                    }
                    throw th;
                }
                if (isLoggable) {
                    TaskLogs.log(logger, task2, queue, "finished run in " + TaskLogs.formatDuration(System.nanoTime() - j));
                }
                Task nextTask;
                synchronized (taskRunner) {
                    // The long returned by runTask goes to finishTask along with true. The next
                    // task is taken in the same synchronized block, so finishing one task and
                    // taking the next form a single step under the runner's lock.
                    taskRunner.finishTask(task2, runTask, true);
                    nextTask = taskRunner.takeNextTask();
                }
                if (nextTask == null) {
                    currentThread.setName(name);
                    return;
                }
                task2 = nextTask;
            }
        } catch (Throwable th) {
            // A failed task is finished without rescheduling; an interrupt is restored instead of rethrown.
            try {
                synchronized (taskRunner) {
                    taskRunner.finishTask(task2, -1L, false);
                }
                // Any throwable other than InterruptedException propagates to the caller. In every
                // case the finally block puts the saved thread name back.
                if (!(th instanceof InterruptedException)) {
                    throw th;
                }
                Thread.currentThread().interrupt();
            } finally {
                currentThread.setName(name);
            }
        }
    }

    @Override
    public final void run() {
        // The kind selects which action is performed on the target.
        switch (this.kind) {
            case 0:
                LineAuthController lineAuthController = (LineAuthController) this.target;
                AccountManager accountManager = (AccountManager) lineAuthController.accountManager;
                LineAuthenticationActivity lineAuthenticationActivity = (LineAuthenticationActivity) lineAuthController.activity;
                // Acts only if the account manager's status is not 3 and the activity is not
                // finishing. A pending static resultIntent is handled and then set to null so it
                // is not handled again. With nothing pending, the activity is told the login was
                // canceled.
                if (accountManager.status != 3 && !lineAuthenticationActivity.isFinishing()) {
                    Intent intent = LineAuthController.resultIntent;
                    if (intent != null) {
                        lineAuthController.handleIntent(intent);
                        LineAuthController.resultIntent = null;
                        return;
                    }
                    lineAuthenticationActivity.a(LoginTask.CANCELED);
                    return;
                }
                return;
            case 1:
                Dragger dragger = (Dragger) this.target;
                // Each resizer is reset. If it holds a session, the session is released through
                // that resizer's event dispatcher, and both the session and the format are
                // cleared.
                for (Resizer resizer : dragger.resizers) {
                    resizer.reset(true);
                    SessionHandle sessionHandle = resizer.session;
                    if (sessionHandle != null) {
                        sessionHandle.release(resizer.eventDispatcher);
                        resizer.session = null;
                        resizer.format = null;
                    }
                }
                // The extractor is released and cleared only if one exists, but input is cleared
                // in every case.
                ExtractorHolder extractorHolder = dragger.extractorHolder;
                StreamExtractor streamExtractor = (StreamExtractor) extractorHolder.extractor;
                if (streamExtractor != null) {
                    streamExtractor.release();
                    extractorHolder.extractor = null;
                }
                extractorHolder.input = null;
                return;
            case 2:
                ((LoginActivity) this.target).finish();
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) ((LoadingListener) this.target).activity;
                LottieAnimationView lottieAnimationView = mainActivity.loadingView;
                // The animation is stopped and hidden (8 is View.GONE) only if the activity has a
                // loading view.
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                    mainActivity.loadingView.setVisibility(8);
                    return;
                }
                return;
            case 4:
                BaseDialogActivity baseDialogActivity = (MainActivity) this.target;
                int i = MainActivity.DEFAULT_MODE;
                // Clipboard text is used only if its first and last '>' are at different
                // positions. The text strictly between them goes to the presenter as a card code,
                // so "ab>X1>Y>z" gives "X1>Y". Text with one or no '>' is ignored.
                ClipboardManager clipboardManager = (ClipboardManager) CardApp.instance.getSystemService("clipboard");
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                if (primaryClip != null && primaryClip.getItemCount() > 0) {
                    CharSequence text = primaryClip.getItemAt(0).getText();
                    if (!TextUtils.isEmpty(text)) {
                        String obj = text.toString();
                        try {
                            if (!TextUtils.isEmpty(obj)) {
                                int indexOf = obj.indexOf(">");
                                int lastIndexOf = obj.lastIndexOf(">");
                                if (indexOf >= 0 && lastIndexOf >= 0 && indexOf != lastIndexOf) {
                                    String substring = obj.substring(indexOf + 1, lastIndexOf);
                                    ((MainPresenter) baseDialogActivity.presenter).handleCardCode(substring);
                                }
                            }
                        } catch (Exception e) {
                            // Clipboard text that cannot be handled is ignored.
                        }
                    }
                } else if (clipboardManager.hasPrimaryClip()
                        && clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
                    CharSequence text2 = clipboardManager.getText();
                    if (text2 != null) {
                        String obj2 = text2.toString();
                        try {
                            if (!TextUtils.isEmpty(obj2)) {
                                int indexOf2 = obj2.indexOf(">");
                                int lastIndexOf2 = obj2.lastIndexOf(">");
                                if (indexOf2 >= 0 && lastIndexOf2 >= 0 && indexOf2 != lastIndexOf2) {
                                    String substring2 = obj2.substring(indexOf2 + 1, lastIndexOf2);
                                    ((MainPresenter) baseDialogActivity.presenter).handleCardCode(substring2);
                                }
                            }
                        } catch (Exception e2) {
                            // Clipboard text that cannot be handled is ignored.
                        }
                    }
                } else if (clipboardManager.hasPrimaryClip()
                        && clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
                    CharSequence text3 = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                    if (text3 != null) {
                        String obj3 = text3.toString();
                        try {
                            if (!TextUtils.isEmpty(obj3)) {
                                int indexOf3 = obj3.indexOf(">");
                                int lastIndexOf3 = obj3.lastIndexOf(">");
                                if (indexOf3 >= 0 && lastIndexOf3 >= 0 && indexOf3 != lastIndexOf3) {
                                    String substring3 = obj3.substring(indexOf3 + 1, lastIndexOf3);
                                    ((MainPresenter) baseDialogActivity.presenter).handleCardCode(substring3);
                                }
                            }
                        } catch (Exception e3) {
                            // Clipboard text that cannot be handled is ignored.
                        }
                    }
                }
                return;
            case 5:
                ((MoreLoginActivity) this.target).finish();
                return;
            case 6:
                // Sends the card's music id back to the caller with result code -1
                // (Activity.RESULT_OK), then finishes.
                Intent intent2 = new Intent();
                intent2.putExtra("music_id", ((MusicActivity) this.target).card.getMusicId());
                ((MusicActivity) this.target).setResult(-1, intent2);
                ((MusicActivity) this.target).finish();
                return;
            case 7:
                MusicCropActivity musicCropActivity = (MusicCropActivity) this.target;
                MediaPlayer mediaPlayer = musicCropActivity.mediaPlayer;
                // Nothing happens unless playback is running. In that case playback pauses once it
                // reaches the crop view's right bound, and the position is passed to a
                // ProgressRunnable on the UI thread.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int currentPosition = musicCropActivity.mediaPlayer.getCurrentPosition();
                    if (currentPosition >= musicCropActivity.cropView.getRightDuration()) {
                        musicCropActivity.mediaPlayer.pause();
                    }
                    musicCropActivity.runOnUiThread(new ProgressRunnable(currentPosition, 4, this));
                }
                // The runnable reschedules itself every 500 ms whether or not anything is playing,
                // so it keeps ticking until it is removed from the handler.
                musicCropActivity.handler.postDelayed(this, 500L);
                return;
            case 8:
                MusicRecordActivity musicRecordActivity = (MusicRecordActivity) ((SeekTimerTask) this.target).activity;
                // Each run adds one second and shows the time as minutes:seconds, padding each
                // part with a zero below 10. For example, 75 gives 1 and 15 and shows "01:15".
                // Minutes from 10 upward are shown with all their digits.
                int i2 = musicRecordActivity.elapsedSeconds + 1;
                musicRecordActivity.elapsedSeconds = i2;
                int i3 = i2 / 60;
                int i4 = i2 % 60;
                if (i3 < 10) {
                    if (i4 < 10) {
                        musicRecordActivity.timeView.setText("0" + i3 + ":0" + i4);
                        return;
                    }
                    musicRecordActivity.timeView.setText("0" + i3 + ":" + i4);
                    return;
                }
                if (i4 < 10) {
                    musicRecordActivity.timeView.setText(i3 + ":0" + i4);
                    return;
                }
                musicRecordActivity.timeView.setText(i3 + ":" + i4);
                return;
            case 9:
                ((MyCardActivity) this.target).finish();
                return;
            case 10:
                ((DisposableHolder) this.target).disposable.dispose();
                return;
            case 11:
                PasswordCodeActivity passwordCodeActivity = (PasswordCodeActivity) this.target;
                passwordCodeActivity.codeInput.requestFocus();
                ((InputMethodManager) passwordCodeActivity.getSystemService("input_method")).showSoftInput(passwordCodeActivity.codeInput, 1);
                return;
            case 12:
                ((PayResultActivity) this.target).finish();
                return;
            case 13:
                PurchaseActivity purchaseActivity = (PurchaseActivity) this.target;
                int i5 = PurchaseActivity.defaultFlag;
                purchaseActivity.unlockOrShowAd();
                return;
            case 14:
                // Loops while repeteMode stays set. Every 100 ms it rotates the amplitude list,
                // moving the first element to the end under the list's lock, and requests a redraw
                // from this background thread. If the list is empty, get(0) throws, the exception
                // is caught, and only the redraw happens. An interrupted sleep is printed and the
                // loop goes on.
                while (((RecordWaveView) this.target).repeteMode) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e4) {
                        e4.printStackTrace();
                    }
                    synchronized (((RecordWaveView) ((RecordWaveView) this.target)).amplitudes) {
                        try {
                            Float f = (Float) ((RecordWaveView) ((RecordWaveView) this.target)).amplitudes.get(0);
                            f.floatValue();
                            ((RecordWaveView) ((RecordWaveView) this.target)).amplitudes.remove(0);
                            ((RecordWaveView) ((RecordWaveView) this.target)).amplitudes.add(f);
                        } catch (Exception unused) {
                        }
                        ((RecordWaveView) ((RecordWaveView) this.target)).postInvalidate();
                    }
                }
                return;
            case 15:
                // An initialized recorder (state 1 is AudioRecord.STATE_INITIALIZED) is restarted
                // by stop followed by startRecording. If either call throws, the controller gets
                // error 0 and the recorder reference is dropped.
                AudioRecord audioRecord = (AudioRecord) ((RecordingThread) this.target).audioRecord;
                if (audioRecord != null && audioRecord.getState() == 1) {
                    try {
                        ((AudioRecord) ((RecordingThread) this.target).audioRecord).stop();
                        ((AudioRecord) ((RecordingThread) this.target).audioRecord).startRecording();
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        IdealRecorderController idealRecorderController = (IdealRecorderController) ((RecordingThread) this.target).controller;
                        if (idealRecorderController != null) {
                            idealRecorderController.notifyError(0);
                        }
                        ((RecordingThread) this.target).audioRecord = null;
                    }
                }
                AudioRecord audioRecord2 = (AudioRecord) ((RecordingThread) this.target).audioRecord;
                // A recorder still in recording state 1 (RECORDSTATE_STOPPED) after startRecording
                // did not start. Error 3 is reported, and the recorder is released and cleared.
                if (audioRecord2 != null && audioRecord2.getState() == 1 && ((AudioRecord) ((RecordingThread) this.target).audioRecord).getRecordingState() == 1) {
                    Log.e("Recorder", "no recorder permission or recorder is not available right now");
                    IdealRecorderController idealRecorderController2 = (IdealRecorderController) ((RecordingThread) this.target).controller;
                    if (idealRecorderController2 != null) {
                        idealRecorderController2.notifyError(3);
                    }
                    audioRecord2.release();
                    ((RecordingThread) this.target).audioRecord = null;
                }
                // Two reads fill the buffer before the main loop, and later reads overwrite what
                // they put there. With no recorder, running is cleared instead, so the main loop
                // is skipped.
                for (int i6 = 0; i6 < 2; i6++) {
                    if (((RecordingThread) this.target).audioRecord == null) {
                        ((RecordingThread) this.target).running = false;
                    } else {
                        ((AudioRecord) ((RecordingThread) this.target).audioRecord).read((short[]) ((RecordingThread) this.target).buffer, 0, ((short[]) ((RecordingThread) this.target).buffer).length);
                    }
                }
                // Each pass reads one whole buffer. A read that throws clears running and reports
                // error 0, and its count stays 0. Any count short of the buffer length then
                // reports error 1 and stops the loop.
                while (((RecordingThread) this.target).running) {
                    int i7 = 0;
                    try {
                        i7 = ((AudioRecord) ((RecordingThread) this.target).audioRecord).read((short[]) ((RecordingThread) this.target).buffer, 0, ((short[]) ((RecordingThread) this.target).buffer).length);
                    } catch (Exception e6) {
                        ((RecordingThread) this.target).running = false;
                        IdealRecorderController idealRecorderController3 = (IdealRecorderController) ((RecordingThread) this.target).controller;
                        if (idealRecorderController3 != null) {
                            idealRecorderController3.notifyError(0);
                        }
                    }
                    if (i7 == ((short[]) ((RecordingThread) this.target).buffer).length) {
                        IdealRecorderController idealRecorderController4 = (IdealRecorderController) ((RecordingThread) this.target).controller;
                        // readCount counts full buffers. The checks below weigh each buffer as 100
                        // units, comparing readCount * 100 with volumeInterval and maxRecordTime.
                        idealRecorderController4.readCount++;
                        if (ByteUtils.instance == null) {
                            ByteUtils.instance = new ByteUtils(24);
                        }
                        short[] sArr = (short[]) ((RecordingThread) this.target).buffer;
                        // Each 16-bit sample becomes two bytes in native order, so the output is
                        // twice the sample count. For example, sample 0x1234 gives bytes 0x34,
                        // 0x12 on a little-endian device and 0x12, 0x34 on a big-endian one.
                        byte[] bArr = new byte[(sArr.length * 2)];
                        for (int i9 = 0; i9 < sArr.length; i9++) {
                            short s = sArr[i9];
                            boolean z = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
                            byte[] bArr2 = new byte[2];
                            // Split the sample into two bytes in the platform's native byte order.
                            if (z) {
                                for (int i10 = 1; i10 >= 0; i10--) {
                                    bArr2[i10] = (byte) (s & 255);
                                    s = (short) (s >> 8);
                                }
                            } else {
                                for (int i11 = 0; i11 < 2; i11++) {
                                    bArr2[i11] = (byte) (s & 255);
                                    s = (short) (s >> 8);
                                }
                            }
                            for (int i8 = 0; i8 < 2; i8++) {
                                bArr[(i9 * 2) + i8] = bArr2[i8];
                            }
                        }
                        // With writeToFile set, the bytes are appended to the WAV writer's file if
                        // it is open. An IOException is sent to the controller as a file error,
                        // and capture goes on.
                        if (idealRecorderController4.writeToFile) {
                            WavFileWriter wavWriter = idealRecorderController4.wavWriter;
                            RandomAccessFile randomAccessFile = (RandomAccessFile) wavWriter.file;
                            if (randomAccessFile != null) {
                                try {
                                    randomAccessFile.write(bArr, 0, bArr.length);
                                } catch (IOException e7) {
                                    e7.printStackTrace();
                                    ((IdealRecorderController) wavWriter.controller).notifyFileError(e7.toString());
                                }
                            }
                        }
                        // The bytes always go to the audio stream, and the sample buffer is posted
                        // to the controller inside a MultiTaskRunnable.
                        idealRecorderController4.audioStream.write(bArr, 0, bArr.length);
                        idealRecorderController4.post(new MultiTaskRunnable(14, idealRecorderController4, (short[]) ((RecordingThread) this.target).buffer, false));
                        // Volume is measured when readCount * 100 is a positive multiple of
                        // volumeInterval. It is 10·log10 of the mean squared sample, cut to an
                        // int. With volumeInterval 500, reads 5, 10, 15 and so on trigger it, and
                        // samples that are all 100 give a mean of 10000 and a level of 40. An
                        // all-zero buffer gives log10(0), which casts to Integer.MIN_VALUE.
                        if (idealRecorderController4.readCount * 100 >= idealRecorderController4.volumeInterval && (idealRecorderController4.readCount * 100) % idealRecorderController4.volumeInterval == 0) {
                            long j = 0;
                            for (short s2 : (short[]) ((RecordingThread) this.target).buffer) {
                                j += (long) (s2 * s2);
                            }
                            int log10 = (int) (Math.log10(((double) j) / ((double) ((short[]) ((RecordingThread) this.target).buffer).length)) * 10.0d);
                            idealRecorderController4.post(new RecorderEventRunnable(idealRecorderController4, log10));
                        }
                        // Once readCount * 100 reaches maxRecordTime, the controller's recording
                        // thread has its worker cleared and its running flag set false under its
                        // own lock, and isRecording is set false.
                        if (idealRecorderController4.readCount * 100 >= idealRecorderController4.maxRecordTime) {
                            synchronized (((RecordingThread) idealRecorderController4.recordingThread)) {
                                ((RecordingThread) idealRecorderController4.recordingThread).worker = null;
                                ((RecordingThread) idealRecorderController4.recordingThread).running = false;
                            }
                            idealRecorderController4.isRecording.set(false);
                        }
                    } else {
                        IdealRecorderController idealRecorderController5 = (IdealRecorderController) ((RecordingThread) this.target).controller;
                        if (idealRecorderController5 != null) {
                            idealRecorderController5.notifyError(1);
                        }
                        ((RecordingThread) this.target).running = false;
                    }
                }
                // After the loop, the recorder is stopped. If writing to file, the WAV writer is
                // closed, with an IOException reported as a file error. The controller is then
                // posted an event with code 2.
                Log.i("Recorder", "out of the reading while loop,i'm going to stop");
                ((RecordingThread) this.target).stopRecording();
                IdealRecorderController idealRecorderController6 = (IdealRecorderController) ((RecordingThread) this.target).controller;
                if (idealRecorderController6 != null) {
                    if (idealRecorderController6.writeToFile) {
                        WavFileWriter wavWriter2 = idealRecorderController6.wavWriter;
                        IdealRecorderController idealRecorderController7 = (IdealRecorderController) wavWriter2.controller;
                        try {
                            wavWriter2.close();
                        } catch (IOException e8) {
                            e8.printStackTrace();
                            idealRecorderController7.notifyFileError(e8.toString());
                        }
                    }
                    idealRecorderController6.post(new RecorderEventRunnable(idealRecorderController6, 2, (byte) 0));
                    return;
                }
                return;
            case 16:
                RecycleBinActivity recycleBinActivity = (RecycleBinActivity) this.target;
                int i12 = recycleBinActivity.pendingPosition;
                // The card is removed only if pendingPosition is a valid index, and then the whole
                // adapter is refreshed. A negative or out-of-range position does nothing.
                if (i12 >= 0 && i12 < recycleBinActivity.cards.size()) {
                    ((RecycleBinActivity) this.target).cards.remove(((RecycleBinActivity) this.target).pendingPosition);
                    ((RecycleBinActivity) this.target).adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 17:
                ListenerAction deferredAction = (ListenerAction) this.target;
                deferredAction.listener.onAction(deferredAction);
                return;
            case 18:
                SearchAutoCompleteView searchAutoComplete = (SearchAutoCompleteView) this.target;
                // The keyboard is shown for the search field only while its flag is set. The flag
                // is then cleared, so later runs do nothing until it is set again. Flag 0 means no
                // show options.
                if (searchAutoComplete.i) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.i = false;
                    return;
                }
                return;
            case 19:
                ((SignInActivity) this.target).finish();
                return;
            case 20:
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                return;
            case 21:
                runTasks$okhttp();
                return;
            case 22:
                // Acts as a tap on the layout's end icon, then skips its drawable state animations
                // so the icon shows its final state at once.
                View endIconView = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            case 23:
                Reference reference = ((WeakCancelable) this.target).reference;
                Cancelable cancelable;
                // The cancelable is held only through a reference. If the reference is absent or
                // already cleared, nothing is canceled.
                if (reference != null) {
                    cancelable = (Cancelable) reference.get();
                } else {
                    cancelable = null;
                }
                if (cancelable != null) {
                    cancelable.cancel();
                    return;
                }
                return;
            case 24:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 25:
                ToolbarPanel toolbarPanel = (ToolbarPanel) this.target;
                Window.Callback callback = toolbarPanel.windowCallback;
                // Rebuilds the panel menu. The menu's updates are suspended while it is cleared
                // and refilled through the window callback. If creating or preparing the panel
                // returns false, the menu is left empty.
                Menu w = toolbarPanel.getMenu();
                PopupState popupState = null;
                if (w instanceof PopupState) {
                    popupState = (PopupState) w;
                }
                if (popupState != null) {
                    popupState.suspendUpdates();
                }
                try {
                    w.clear();
                    if (!callback.onCreatePanelMenu(0, w) || !callback.onPreparePanel(0, null, w)) {
                        w.clear();
                    }
                } finally {
                    // Resuming is done in finally, so menu updates restart even if a callback
                    // throws.
                    if (popupState != null) {
                        popupState.resumeUpdates();
                    }
                }
                return;
            case 26:
                VideoEditActivity videoEditActivity = (VideoEditActivity) this.target;
                int i13 = VideoEditActivity.noneCode;
                // Logs the video position. Once the position reaches rangeEnd, it seeks back to
                // resumePosition. The activity's progress runnable is rescheduled after 1000 ms
                // either way.
                long currentPosition2 = (long) videoEditActivity.videoView.getCurrentPosition();
                Log.d("VideoEditActivity", "----onProgressUpdate-cp---->>>>>>>" + currentPosition2);
                if (currentPosition2 >= videoEditActivity.rangeEnd) {
                    videoEditActivity.videoView.seekTo((int) videoEditActivity.resumePosition);
                    Log.d("VideoEditActivity", "--anim--onProgressUpdate---->>>>>>>" + videoEditActivity.videoView.getCurrentPosition());
                }
                videoEditActivity.handler.postDelayed(videoEditActivity.progressRunnable, 1000);
                return;
            case 27:
                VideoRecordActivity videoRecordActivity = (VideoRecordActivity) ((CropEventListener) this.target).activity;
                // Dismisses the dialog, shows the record-failed text with "2" appended, and
                // finishes the activity.
                videoRecordActivity.dismissDialog();
                ToastUtils.showToast(videoRecordActivity.getString(R.string.text_record_faild) + "2");
                videoRecordActivity.finish();
                return;
            case 28:
                ((VideoRecordActivity) ((CropEventListener) this.target).activity).progressBar.setVisibility(8);
                return;
            // Any kind not listed above hides the progress bar just as kind 28 does, so it also
            // needs a CropEventListener whose activity is a VideoRecordActivity.
            default:
                ((VideoRecordActivity) ((CropEventListener) this.target).activity).progressBar.setVisibility(8);
                return;
        }
    }
}
