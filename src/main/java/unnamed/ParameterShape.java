/*
 * What a built-in collection function gives back for an argument of the wrong type: null, the
 * index -1 or false.
 */
package unnamed;

public enum ParameterShape {
    NULL,
    INDEX,
    FALSE
}
