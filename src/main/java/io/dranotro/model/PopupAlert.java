package io.dranotro.model;

/**
 * A message the backend wants shown to the user once.
 */
public class PopupAlert {
    public String Title;
    public String Message;
}
