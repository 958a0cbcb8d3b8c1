/*
 * Holds one mark option: a drawable resource id for its image and a changeable selected flag,
 * which MarkAdapter shows as a marker.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyMarkBean {
    private int img;
    private boolean isSelect;

    public MyMarkBean(int img, boolean isSelect) {
        this.img = img;
        this.isSelect = isSelect;
    }

    public int getImg() {
        return img;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
