package app.launcher;

import kotlin.jvm.functions.Function4;

/** Handles the text of a dialog built by MessageHost.configure. */
public interface TextHandler extends Function4 {
}
