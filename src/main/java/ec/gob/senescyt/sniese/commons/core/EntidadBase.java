/*
 * Empty abstract type with no members, state or behaviour.
 */
package ec.gob.senescyt.sniese.commons.core;

public abstract class EntidadBase {
}
