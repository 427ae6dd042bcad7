/* Stand-ins for the other names of Compose's Updater; see ge7. */
package unnamed;

final class NodeUpdater extends ge7 {
}

final class Updater extends ge7 {
}
