package app.launcher;

import kotlin.jvm.functions.Function2;

/** Loads the product that MessageHost.showProduct shows. */
public interface ProductLoader extends Function2 {
}
