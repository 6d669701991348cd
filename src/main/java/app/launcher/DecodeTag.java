package app.launcher;

/** A tag that DecodeTask passes on to its DecodeHost. */
public interface DecodeTag {
}
