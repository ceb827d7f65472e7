/*
 * Android activity whose behaviour comes entirely from Capacitor's inherited BridgeActivity.
 */
package com.evrono.wildlifemap;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so no lifecycle methods are overridden here.
 */
public class MainActivity extends BridgeActivity {}
