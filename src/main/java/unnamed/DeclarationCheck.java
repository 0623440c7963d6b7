/*
 * A rule a function declaration must meet, with the text that describes it.
 */
package unnamed;

import java.util.function.Predicate;

public final class DeclarationCheck {
    private final String description;
    private final Predicate<FunctionDeclaration> rule;

    public DeclarationCheck(String description, Predicate<FunctionDeclaration> rule) {
        this.description = description;
        this.rule = rule;
    }

    public boolean isSatisfiedBy(FunctionDeclaration function) {
        return rule.test(function);
    }

    public String getDescription() {
        return description;
    }
}
