/*
 * Lets Firebase deserialize a string-keyed map of experience entries at runtime.
 */
package com.brisazo.lucid.repositories

import com.google.firebase.database.GenericTypeIndicator

class ExperienceMapToken: GenericTypeIndicator<Map<String, ExperienceRepository.FirebaseExperienceEntity>>()
