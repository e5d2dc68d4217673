package com.dranotro.android.utils.otto;

/** A preorder basket changed (products, date or slot). */
public class BasketChangeEvent {
}
