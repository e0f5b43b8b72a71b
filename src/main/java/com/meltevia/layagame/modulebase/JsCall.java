package com.meltevia.layagame.modulebase;

/** The game shell's way back to its scripts. */
public interface JsCall {
    void call(String event, String value);
}
