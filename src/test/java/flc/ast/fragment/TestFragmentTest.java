/*
 * Tests the sound meter tab of the main screen against a shadowed microphone. Each second the
 * fragment reads one peak amplitude from the shadow's queue, converts it to a level, and updates
 * the score text, the progress, the band tip and the min, max and average. The main looper is
 * advanced one second per tick to drive these readings. Stopping by button, leaving the screen, or
 * a start that fails all release or skip the recorder and stop the polling, which shows as peaks
 * left unread in the queue.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Looper;


import flc.ast.MainActivity;
import flc.ast.TestFields;
import flc.ast.databinding.FragmentTestBinding;

import hfqz.mkxj.sjdcp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;

import recording.AudioRecorder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestFragmentTest.Microphone.class)
public class TestFragmentTest {

    /** The host's microphone: the peak amplitudes it reports, one per call; a start that fails. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Static, so it outlives each test and host() empties it. Each call to getMaxAmplitude
         * consumes one value.
         */
        static final ArrayDeque<Integer> peaks = new ArrayDeque<>();
        /**
         * When true, start() throws before the recorder starts.
         */
        static boolean busy;

        @Implementation
        protected void start() {
            if (busy) {
                throw new IllegalStateException("microphone busy");
            }
            super.start();
        }

        @Implementation
        protected int getMaxAmplitude() {
            // An empty queue reads as a silent 0.
            Integer peak = peaks.poll();
            return peak == null ? 0 : peak;
        }
    }

    private ActivityController<MainActivity> controller;
    private TestFragment fragment;
    private FragmentTestBinding b;

    @Before
    public void host() throws Exception {
        // Resets the shared shadow state left over from the previous test.
        Microphone.peaks.clear();
        Microphone.busy = false;
        // Grants the audio permission before the activity is built, so the start tap records.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The controller is kept so that a test can pause and stop the activity later.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tvTabTest).performClick();
        // Index 1 in the fragment manager is the fragment shown after the test tab is tapped.
        fragment = (TestFragment) controller.get().getSupportFragmentManager().getFragments().get(1);
        b = TestFields.binding(fragment);
    }

    /**
     * Reads the progress view's private "progress" field.
     */
    private int progress() throws Exception {
        return TestFields.<Integer>get(b.decibelProgress, "progress");
    }

    private String text(int id) {
        return fragment.getString(id);
    }

    /**
     * One tick lets one per-second reading run.
     */
    private void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showsLevelTipAndStatisticsEachSecondUntilStopped() throws Exception {
        // levels 29, -, 30, 59, 60, 89, 90: the band edges, and a silent second that shows nothing
        Microphone.peaks.addAll(Arrays.asList(31, 0, 32, 999, 1000, 31622, 31623));
        b.tvStartMeasure.performClick();
        // The first reading is taken right after start, without waiting a second.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(R.string.stop_measure), b.tvStartMeasure.getText().toString());
        AudioRecorder recorder = TestFields.get(fragment, "mRecorder");
        assertTrue(recorder.recording);
        // The recording goes to a file in the app's files/temp directory, which start creates.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "temp");
        assertEquals(dir, recorder.outputFile.getParentFile());
        assertTrue(dir.isDirectory());
        assertEquals(recorder.outputFile.getPath(), shadowOf(recorder.recorder).getOutputPath());
        assertEquals("29" + text(R.string.decibel_score), b.tvDecibel.getText().toString());
        assertEquals(29, progress());
        assertEquals(text(R.string.decibel_tip1), b.tvTip.getText().toString());
        // After one reading, min, max and average are all that reading.
        assertEquals(Arrays.asList("29", "29", "29"), Arrays.asList(b.tvMin.getText().toString(), b.tvMax.getText().toString(), b.tvAverage.getText().toString()));

        tick();
        // The silent second leaves the previous level on screen.
        assertEquals("29" + text(R.string.decibel_score), b.tvDecibel.getText().toString());
        // The tips follow bands whose edges are 30, 60 and 90: tip2 covers 30 to 59, tip3 covers
        // 60 to 89, and tip4 starts at 90.
        int[] tips = {R.string.decibel_tip2, R.string.decibel_tip2, R.string.decibel_tip3, R.string.decibel_tip3, R.string.decibel_tip4};
        int[] levels = {30, 59, 60, 89, 90};
        for (int i = 0; i < levels.length; i++) {
            tick();
            assertEquals(levels[i] + text(R.string.decibel_score), b.tvDecibel.getText().toString());
            assertEquals(levels[i], progress());
            assertEquals(text(tips[i]), b.tvTip.getText().toString());
        }
        // 29..90 over six readings: the average 59.5 is truncated
        assertEquals(Arrays.asList("29", "90", "59"), Arrays.asList(b.tvMin.getText().toString(), b.tvMax.getText().toString(), b.tvAverage.getText().toString()));

        // Keeps the recorder so that its state can be checked after stopping.
        MediaRecorder mic = recorder.recorder;
        b.tvStartMeasure.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(mic).getState());
        assertEquals(text(R.string.start_measure), b.tvStartMeasure.getText().toString());
        // Stopping resets the progress to 0 but leaves the last score text, 90, on screen.
        assertEquals(0, progress());
        Microphone.peaks.add(1000);
        tick();
        tick();
        // The peak is still queued after two seconds, so no reading ran after the stop.
        assertEquals(1, Microphone.peaks.size());
        assertEquals("90" + text(R.string.decibel_score), b.tvDecibel.getText().toString());
    }

    @Test
    public void leavingTheScreenStopsMeasuring() throws Exception {
        Microphone.peaks.add(1000);
        b.tvStartMeasure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60, progress());
        MediaRecorder mic = TestFields.<AudioRecorder>get(fragment, "mRecorder").recorder;
        // Pausing and stopping the host releases the recorder and resets the button and the
        // progress.
        controller.pause().stop();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(mic).getState());
        assertEquals(text(R.string.start_measure), b.tvStartMeasure.getText().toString());
        assertEquals(0, progress());
        Microphone.peaks.add(100);
        tick();
        assertEquals(1, Microphone.peaks.size());
    }

    @Test
    public void recorderThatFailsToStartGivesToastAndNoReadings() {
        // The start throws, so no recording begins.
        Microphone.busy = true;
        Microphone.peaks.add(1000);
        b.tvStartMeasure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast(text(R.string.audio_fail_tips), android.R.id.message));
        tick();
        assertEquals(1, Microphone.peaks.size());
        // With no reading, the score and the min keep their initial 0.
        assertEquals("0" + text(R.string.decibel_score), b.tvDecibel.getText().toString());
        assertEquals("0", b.tvMin.getText().toString());
    }
}
