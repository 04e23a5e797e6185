package com.brisazo.lucid.repositories

import nf.i_2

/**
 * The type argument is fixed in a subclass, so Map<String, List<String>> stays readable at runtime
 * despite erasure.
 */
class UserResponsesMapType : i_2<Map<String, List<String>>>()
