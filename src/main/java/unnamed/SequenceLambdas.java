/*
 * The functions getParameterList runs over a declaration's parents: CryptoAudioFunction's opcode 4
 * keeps every declaration but a constructor, and opcode 5 gives a callable's type parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SequenceLambdas extends Function1 {
    SequenceLambdas PREDICATE = CryptoAudioFunction.isNotConstructor;
    SequenceLambdas TRANSFORMER = CryptoAudioFunction.typeParametersOf;
}
