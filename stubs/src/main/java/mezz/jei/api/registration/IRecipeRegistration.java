// Stand-in for JEI (not the real class): where a plugin registers its recipes.
package mezz.jei.api.registration;

public interface IRecipeRegistration {
}
