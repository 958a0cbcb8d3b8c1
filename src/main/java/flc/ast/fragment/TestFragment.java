/*
 * Works as a sound-level meter. Tapping the button asks for microphone permission, starts an
 * AudioRecorder writing to a temporary .mp3 file and begins a once-per-second loop on a Handler.
 * Each tick reads the recorder's peak amplitude and converts it to decibels. It then updates the
 * reading, progress bar and advice text, and recomputes min, max and average over the session. A
 * second tap, onStop or onDestroy removes the loop and releases the recorder.
 */
package flc.ast.fragment;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.FragmentTestBinding;

import hfqz.mkxj.sjdcp.R;

import java.util.ArrayList;
import java.util.Collections;

import recording.AudioRecorder;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class TestFragment extends BaseNoModelFragment<FragmentTestBinding> {

    private Handler mHandler;
    private AudioRecorder mRecorder;
    /**
     * True while a measurement is running; decides whether a tap stops or starts.
     */
    private boolean isStart = false;
    /**
     * Whole-number dB readings from the current session, cleared on each successful start and read
     * by setView.
     */
    private ArrayList<Integer> arrayList = new ArrayList<>();
    /**
     * Set once a recording has started; the tick loop does nothing until it is true.
     */
    private boolean hasRecord = false;
    /**
     * Amplitude read on the latest tick and overwritten on each one.
     */
    public float volume = 10000;

    @Override
    public void initView() {
        mDataBinding.tvStartMeasure.setOnClickListener(this);
        mRecorder = new AudioRecorder();
        mHandler = new Handler();
    }

    @Override
    public void initData() {
        mDataBinding.tvDecibel.setText("0" + getString(R.string.decibel_score));
    }

    private void startTest() {
        // Each start records into a new .mp3 path under /temp built by FileUtil.
        String filePath = FileUtil.generateFilePath("/temp", ".mp3");
        try {
            mRecorder.outputFile = FileUtils.getFileByPath(filePath);
            if (mRecorder.startRecording())   {
                // Readings are cleared only when recording starts, so a failed start keeps the
                // previous session's numbers on screen.
                arrayList.clear();
                hasRecord = true;
                startTime();
            } else  {
                ToastUtils.showShort(R.string.audio_fail_tips);
            }
        } catch (Exception e)   {
            ToastUtils.showShort(R.string.audio_fail_tips2);
            e.printStackTrace();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvStartMeasure:
                // A running measurement stops here; otherwise permission is requested and
                // onGranted starts one.
                if (isStart) {
                   isStart = false;
                   stopTime();
                   mDataBinding.tvStartMeasure.setText(R.string.start_measure);
                   mDataBinding.decibelProgress.setProgress(0);
                } else {
                    getPermission();
                }
                break;
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
            .reqPermissionDesc(getString(R.string.get_audio_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    isStart = true;
                    mDataBinding.tvStartMeasure.setText(R.string.stop_measure);
                    startTest();
                }
            })
            .request();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_test;
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void run() {
            // If no recording has started, the loop ends here without posting itself again.
            if (!hasRecord)   {
                return;
            }
            MediaRecorder recorder = mRecorder.recorder;
            if (recorder != null) {
                try {
                    // getMaxAmplitude gives the peak since the previous call, so each tick covers
                    // about the last second. A missing recorder falls back to 5, which reads as 13
                    // dB.
                    volume = recorder.getMaxAmplitude();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    volume = 0;
                }
            } else {
                volume = 5;
            }
            // A zero reading is skipped because log10(0) is negative infinity, but the loop still
            // reposts.
            if (volume > 0 && volume < 1000000)    {
                // dB is 20·log10(amplitude) cut to an int: 1000 gives 60, and 32767 gives 90.3,
                // which becomes 90.
                int db = (int) ((float) Math.log10(volume) * 20);
                mDataBinding.tvDecibel.setText(db + getString(R.string.decibel_score));
                arrayList.add(db);
                mDataBinding.decibelProgress.setProgress(db);
                setView();
                // Advice bands are below 30, 30–59, 60–89, and 90 or more.
                if (db < 30)    {
                    mDataBinding.tvTip.setText(R.string.decibel_tip1);
                } else if (db < 60) {
                    mDataBinding.tvTip.setText(R.string.decibel_tip2);
                } else if (db < 90) {
                    mDataBinding.tvTip.setText(R.string.decibel_tip3);
                } else  {
                    mDataBinding.tvTip.setText(R.string.decibel_tip4);
                }
            }
            // Posting itself again every second keeps the loop going until stopTime removes it.
            mHandler.postDelayed(this, 1000);
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void setView()  {
        // Called only right after a reading is added, so the list is never empty and max and min
        // do not throw.
        int max =  Collections.max(arrayList);
        int min = Collections.min(arrayList);
        // The int cast truncates the mean, so readings 60 and 61 show 60. Using streams is why
        // this method needs API N.
        int avg = (int) arrayList.stream().mapToInt(Integer::intValue).average().getAsDouble();
        mDataBinding.tvMin.setText(String.valueOf(min));
        mDataBinding.tvMax.setText(String.valueOf(max));
        mDataBinding.tvAverage.setText(String.valueOf(avg));
    }

    private void startTime() {
        // The first tick runs right away; later ticks come from the runnable posting itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes the pending tick, which stops the self-reposting loop, and frees the microphone.
        mHandler.removeCallbacks(mTaskUpdateTime);
        MediaRecorder recorder = mRecorder.recorder;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // A stop right after the start has no data to write; the recorder is released anyway
                e.printStackTrace();
            }
            recorder.release();
            // Clearing the reference means later ticks use the fallback value of 5.
            mRecorder.recorder = null;
            mRecorder.recording = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isStart = false;
        // Same cleanup as onStop, for when the fragment is destroyed.
        stopTime();
        mDataBinding.tvStartMeasure.setText(R.string.start_measure);
        mDataBinding.decibelProgress.setProgress(0);
    }

    @Override
    public void onStop() {
        // Leaving the screen stops the update loop, frees the microphone and resets the button and
        // progress bar, so measuring again takes a new tap.
        super.onStop();
        isStart = false;
        stopTime();
        mDataBinding.tvStartMeasure.setText(R.string.start_measure);
        mDataBinding.decibelProgress.setProgress(0);
    }
}
