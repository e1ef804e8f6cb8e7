// Stand-in for JEI (not the real class): where a plugin registers its recipe categories.
package mezz.jei.api.registration;

public interface IRecipeCategoryRegistration {
}
