// Stand-in for Minecraft 1.20.1 (not the real class): a creative inventory tab with its icon, title and contents.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Supplier<ItemStack> icon;
    private final Component title;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder builder) {
        this.icon = builder.icon;
        this.title = builder.title;
        this.generator = builder.generator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ItemStack icon() {
        return icon == null ? ItemStack.EMPTY : icon.get();
    }

    /**
     * With no title set this gives null here; Minecraft's builder starts from an empty component.
     */
    public Component title() {
        return title;
    }

    public List<ItemStack> buildContents() {
        List<ItemStack> contents = new ArrayList<>();
        if (generator != null) {
            // Duplicates are kept here; Minecraft throws IllegalStateException when the same stack
            // is added twice.
            generator.accept(new ItemDisplayParameters(), item -> contents.add(new ItemStack(item)));
        }
        return contents;
    }

    public interface Output {
        void m_246326_(ItemLike item);
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class ItemDisplayParameters {
    }

    public static class Builder {
        private Supplier<ItemStack> icon;
        private Component title;
        private DisplayItemsGenerator generator;

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
