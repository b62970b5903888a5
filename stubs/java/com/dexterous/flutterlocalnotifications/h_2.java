// Stand-in for the local-notifications plug-in's permission callback h: only what this project calls.
package com.dexterous.flutterlocalnotifications;

public interface h_2 {
    void q(boolean granted);

    void w();
}
