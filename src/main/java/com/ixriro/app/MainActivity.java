/*
 * Android activity whose behaviour comes entirely from Capacitor's BridgeActivity.
 */
package com.ixriro.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body adds no overrides or extra setup.
 */
public class MainActivity extends BridgeActivity {}
