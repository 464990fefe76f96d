// Host platform stand-in.
package gama.api.runtime.scope;

/** A scope. */
public interface IScope {}
