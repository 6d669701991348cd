package app.launcher;

import androidx.core.provider.FontsContractCompat;

/** Told of a font request's typeface or failure (androidx's FontRequestCallback). */
public abstract class RequestCallback extends FontsContractCompat.FontRequestCallback {
}
