package io.lanvira.di

import me.tatarka.inject.annotations.Scope

@Scope
annotation class KmpAppScope
