/*
 * Declares an empty class with no fields or methods.
 */
package net.aldato.pressure_entities.item;

public class ModFoods {

}
