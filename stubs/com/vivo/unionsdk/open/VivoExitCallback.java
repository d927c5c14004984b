// Stand-in for the union SDK's exit callback (see VivoUnionSDK).
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
