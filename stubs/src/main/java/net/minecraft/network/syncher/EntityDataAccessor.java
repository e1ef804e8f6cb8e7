// Stand-in for Minecraft 1.20.1 (not the real class): the key of one synched entity value.
package net.minecraft.network.syncher;

/**
 * Holds no id or serializer, so keys match only by identity; Minecraft's compare by id.
 */
public class EntityDataAccessor<T> {
}
