// Stand-in for the ads SDK's mediation adapter creator; this stand-in has no mediation adapters.
package p4;

public final class fw {
}
