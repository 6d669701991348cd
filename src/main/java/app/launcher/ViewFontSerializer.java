/*
 * Final subclass of AbstractSerialCoder that adds no members of its own.
 */
package app.launcher;

public final class ViewFontSerializer extends AbstractSerialCoder {
}
