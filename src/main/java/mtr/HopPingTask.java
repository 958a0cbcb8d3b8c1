package mtr;

import com.blankj.utilcode.util.ThreadUtils;
import com.valtaza.nettool.lib.MtrInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pings one hop a few times with the system ping and reports its loss and average time to the
 * task's listener on the main thread.
 */
public class HopPingTask implements Runnable {
    private static final int COUNT = 4;
    // "4 packets transmitted, 3 received, ..." and "rtt min/avg/max/mdev = 0.04/0.14/0.35/0.12 ms"
    private static final Pattern PACKETS = Pattern.compile("(\\d+) packets transmitted, (\\d+) (?:packets )?received");
    private static final Pattern AVERAGE = Pattern.compile("= [\\d.]+/([\\d.]+)/");

    private final MtrTask task;
    private final String ip;

    public HopPingTask(MtrTask task, String ip) {
        this.task = task;
        this.ip = ip;
    }

    @Override
    public void run() {
        int sent = COUNT;
        int received = 0;
        float average = 0;
        try {
            // Arguments as an array, not through a shell; each reply is waited for at most 1 s.
            Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", String.valueOf(COUNT), "-i", "0.2", "-W", "1", ip});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher packets = PACKETS.matcher(line);
                if (packets.find()) {
                    sent = Integer.parseInt(packets.group(1));
                    received = Integer.parseInt(packets.group(2));
                }
                Matcher avg = AVERAGE.matcher(line);
                if (avg.find()) {
                    average = Float.parseFloat(avg.group(1));
                }
            }
            process.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final MtrInfo info = new MtrInfo(ip, sent, received, average);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (task.listener != null) {
                    task.listener.onMtrInfo(info);
                }
            }
        });
    }
}
