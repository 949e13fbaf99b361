// Stand-in: CameraX's TagBundle of a frame, under its minified name.
package A;

public final class M0_2 {
}
