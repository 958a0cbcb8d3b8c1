package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One saved TCP/UDP entry; type names its kind.
 */
@Keep
public class MyDebugBean {
    private String name;
    private String host;
    private String port;
    private String type;

    public MyDebugBean(String name, String host, String port, String type) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
