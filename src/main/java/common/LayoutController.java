package common;

/** A part of the home screen that HomeActivity holds; its native members use it. */
public interface LayoutController {
}
