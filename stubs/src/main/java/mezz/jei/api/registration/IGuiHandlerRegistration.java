// Stand-in for JEI (not the real class): where a plugin registers its GUI handlers.
package mezz.jei.api.registration;

public interface IGuiHandlerRegistration {
}
