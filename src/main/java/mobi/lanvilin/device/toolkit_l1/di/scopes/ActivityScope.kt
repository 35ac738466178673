/*
 * Scope for bindings kept once per activity injector subcomponent.
 */
package mobi.lanvilin.device.toolkit_l1.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
