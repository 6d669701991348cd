package app.launcher;

import kotlinx.serialization.encoding.CompositeDecoder;

/** A reader of a structure's elements: kotlinx's composite decoder under the tree's name. */
public interface ArrayReader extends CompositeDecoder {
}
