package com.valtaza.nettool.lib;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.Keep;

import mtr.HopPingTask;
import mtr.MtrTask;

import java.io.IOException;

import useragent.UserAgentInfo;
import useragent.UserAgentParser;
import useragent.UserAgentResources;

@Keep
public class NetToolBox {
    /**
     * 通过useragent检测设备信息
     */
    public static UserAgentInfo getUaInfo(String userAgent) {
        try {
            // A new parser is built from the user_agent_strings.txt resource on every call. On
            // IOException this returns null, so callers must handle null.
            return new UserAgentParser(UserAgentResources.class.getClassLoader().getResourceAsStream("user_agent_strings.txt")).parse(userAgent);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 路由追踪实现
     */
    public static void mtr(final String host, IMtrListener listener) {
        MtrTask holder = new MtrTask();
        holder.listener = listener;
        // Traces hops with TTL 1 through 40.
        new TraceRouter().trace(1, 40, host, new TraceRouter.RouteListener() {
            @Override
            public void onRouteReceived(final TraceRouteInfo route) {
                String ipLine = route.getIp();

                // 首次收到路由时启动处理线程
                if (holder.handlerThread == null) {
                    holder.handlerThread = new HandlerThread(MtrTask.class.getSimpleName());
                    holder.handlerThread.start();
                    holder.handler = new Handler(holder.handlerThread.getLooper());
                }
                holder.handler.post(new HopPingTask(holder, ipLine));
            }

            @Override
            public void onTimeout() {
                // A timeout and a normal finish both end the task the same way.
                holder.finish();
            }

            @Override
            public void onFinish() {
                holder.finish();
            }
        });
    }

    public static void traceRoute(int minTtl, int maxTtl, String host, TraceRouter.RouteListener listener) {
        new TraceRouter().trace(minTtl, maxTtl, host, listener);
    }
}
