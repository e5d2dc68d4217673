package io.dranotro.model;

/** An id with its display name, as the backend sends it. */
public class IdNamePair {
    public long Id;
    public String Name;
}
