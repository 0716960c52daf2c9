/*
 * Implementers receive the package File that is to be installed.
 */
package com.belviza.tvlive.fragment;

import java.io.File;

/**
 * Told when the update package is to be installed.
 */
interface InstallCallback {
    void onInstall(File file);
}
