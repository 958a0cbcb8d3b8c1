package gles;

import eglwrap.EglConsts;
import eglwrap.EglContextRef;
import eglwrap.EglDisplayRef;

/**
 * The display and rendering context that an EglCore's surfaces share.
 */
public class EglCoreBase {
    public EglDisplayRef display = EglConsts.NO_DISPLAY;
    public EglContextRef context = EglConsts.NO_CONTEXT;
}
