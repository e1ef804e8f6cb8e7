/*
 * Declares an empty class; it holds no tiers, fields or methods.
 */
package net.aldato.pressure_entities.item;

public class ModToolTiers {

}
