/*
 * Holds one live-preview event: a control, a State and two long parameters, with helpers that pack
 * two ints into one long and split it back apart.
 */
package com.lordedor.androidpc.common.control;

public class LivePreviewData {

    public  enum State {
        LivePreviewExit,
        LivePreviewExitDoActor,
        ButtonHoverItem,
        ListHoverItem,
        ColorPaletteHoverItem,
        ColorSpectrumHoverItem,
    }

    private IControl control;
    private long lparam;
    private long wparam;
    private State state;

    /**
     * The high word fills the upper 32 bits, and masking the low word stops its sign extension
     * from overwriting them: MakeParam(1, -1) is 0x1_FFFFFFFF, not -1.
     */
    public static long MakeParam( int hiWord, int loWord ) {
        return ( (long) hiWord << 32 ) | ( loWord & 0xFFFFFFFFL );
    }

    /**
     * The cast keeps the low 32 bits, so LoParam(0x1_FFFFFFFF) is -1.
     */
    public static int LoParam( long lParam ) {
        return ( (int)( lParam & 0xFFFFFFFF ) );
    }

    /**
     * The arithmetic shift brings the upper 32 bits down, so HIParam(MakeParam(1, -1)) is 1.
     */
    public static int HIParam( long lParam ) {
        return ( (int)( lParam >> 32 ) & 0xFFFFFFFF );
    }

    /**
     * This overload takes LivePreviewData rather than Object, so it is used only when the
     * argument's static type matches. The control is compared by reference, and a null argument
     * throws NullPointerException.
     */
    public boolean equals( LivePreviewData livePreviewData ) {
        boolean result = false;

        if( control   == livePreviewData.control   &&
            state     == livePreviewData.state     &&
            lparam     == livePreviewData.lparam    &&
            wparam     == livePreviewData.wparam ) {
            result = true;
        }

        return result;
    }

    public IControl getControl() {
        return control;
    }

    public long getLParam() {
        return lparam;
    }

    public State getState() {
        return state;
    }

    public long getWParam() {
        return wparam;
    }

    /**
     * All four fields are replaced together; note that lParam comes before wParam here.
     */
    public void setLivePreviewData(IControl control, State state, long lParam, long wParam ) {
        this.control = control;
        this.state   = state;
        this.lparam  = lParam;
        this.wparam  = wParam;
    }
}
