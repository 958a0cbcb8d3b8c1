package stark.common.basic.device;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

public class NetUtil {

    /**
     * Looks up every address of the host off the main thread and hands the list back on it; the
     * list is empty when the name does not resolve.
     */
    public static void getAllHostAddressByName(String host, IRetCallback<List<String>> callback) {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> addresses = new ArrayList<>();
                try {
                    for (InetAddress address : InetAddress.getAllByName(host)) {
                        addresses.add(address.getHostAddress());
                    }
                } catch (UnknownHostException e) {
                    addresses.clear();
                }
                emitter.onNext(addresses);
            }

            @Override
            public void accept(List<String> addresses) {
                callback.onResult(addresses);
            }
        });
    }
}
