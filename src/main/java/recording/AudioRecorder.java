/*
 * Records microphone audio to a file as 3GPP with the AMR narrowband encoder at 8000 Hz. The
 * output file must be set before starting; the result is true only once recording has begun. On
 * any caught failure the recorder is released and dropped, and the method returns false.
 */
package recording;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    public MediaRecorder recorder;
    public boolean recording = false;
    public File outputFile;

    public boolean startRecording() {
        // Without a file the method returns false before any recorder is created.
        if (outputFile == null) return false;
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs the source, then the format, then the encoder, in that order,
            // before prepare.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // 设置采样频率，这里设置为 8000Hz
            recorder.setAudioSamplingRate(8000);
            recorder.setOutputFile(outputFile.getPath());
            // Prepare must succeed before start; it is the step that throws IOException.
            recorder.prepare();
            recorder.start();
            recording = true;
            return true;
        } catch (IOException e) {
            // The recorder exists by the time prepare can fail, so it is reset and released
            // directly.
            recorder.reset();
            recorder.release();
            recorder = null;
            recording = false;
            e.printStackTrace();
        } catch (IllegalStateException e) {
            if (recorder != null) {
                if (recording) {
                    try {
                        recorder.stop();
                        recorder.release();
                    } catch (Exception stopException) {
                        stopException.printStackTrace();
                    }
                } else {
                    recorder.release();
                }
                recorder = null;
                recording = false;
            }
            recording = false;
            e.printStackTrace();
        }
        // Reached only after a caught failure.
        return false;
    }

}
