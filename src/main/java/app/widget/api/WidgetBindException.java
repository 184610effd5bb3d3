package app.widget.api;

/**
 * Thrown by a WidgetHost when a widget can't be bound.
 */
public class WidgetBindException extends Exception {
}
