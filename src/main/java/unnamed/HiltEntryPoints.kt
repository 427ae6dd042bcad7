/*
 * Generated injector and entry-point interfaces of the Hilt graph. The application component
 * implements all of them: the receivers, activities and RingService cast their component to these
 * and then read its providers.
 */
package unnamed

/** AlarmReceiver_GeneratedInjector. */
interface AppEntryPoint

/** BootReceiver_GeneratedInjector. */
interface BootEntryPoint

/** ReminderReceiver_GeneratedInjector. */
interface ReminderEntryPoint

/** MainActivity_GeneratedInjector. */
interface MainActivityInjector

/** RingActivity_GeneratedInjector. */
interface RingActivityInjector

/** RingService_GeneratedInjector, implemented by the service component. */
interface RingServiceInjector
