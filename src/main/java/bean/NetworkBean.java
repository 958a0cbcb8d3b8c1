package bean;

import androidx.annotation.Keep;

/**
 * One tile of the tools grid: a drawable resource id and the tool's name.
 */
@Keep
public class NetworkBean {
    public int img;
    public String name;

    public NetworkBean(int img, String name) {
        this.img = img;
        this.name = name;
    }
}
