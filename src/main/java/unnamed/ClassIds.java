/*
 * Names a Java class as its package and its relative name, nested classes after their outer
 * class.
 */
package unnamed;

/**
 * Splits a Class into package and relative name; for a nested class it recurses to the declaring
 * class and appends a dot and the simple name.
 */
public final class ClassIds {
    public final String packageName;
    public final String relativeName;

    private ClassIds(String packageName, String relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    public static ClassIds of(Class type) {
        Class outer = type.getDeclaringClass();
        if (outer != null) {
            ClassIds outerId = of(outer);
            return new ClassIds(outerId.packageName, outerId.relativeName + "." + type.getSimpleName());
        }
        String name = type.getName();
        // A class in no package has no dot, so dot is -1, the package is empty and the whole name
        // is relative.
        int dot = name.lastIndexOf('.');
        return new ClassIds(dot < 0 ? "" : name.substring(0, dot), name.substring(dot + 1));
    }

    public QualifiedName asQualifiedName() {
        return new QualifiedName(packageName.isEmpty() ? relativeName : packageName + "." + relativeName);
    }
}
